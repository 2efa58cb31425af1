/*
 * Parses strings into java.time LocalDate, LocalDateTime and LocalTime values using patterns from
 * DateTimeFormats, and registers each parser in mapTypes under both the non-null and nullable form
 * of its type.
 */
package io.velnolio.kotlin.grass.date.time

import io.velnolio.kotlin.grass.core.DateTimeTypes
import io.velnolio.kotlin.grass.core.datetime.DateTimeFormats
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@ExperimentalStdlibApi
object Java8DateTime : DateTimeTypes() {

    override val formatDate: (String) -> Any? = { value: String ->
        val dateFormatter = DateTimeFormatter.ofPattern(DateTimeFormats.dateFormat)
        LocalDate.parse(value, dateFormatter)
    }

    /**
     * The pattern is the date pattern, then the separator, then the time pattern, so input must
     * follow that exact layout or parse throws.
     */
    override val formatDateTime: (String) -> Any? = { value: String ->
        val dateTimeFormatter = DateTimeFormatter
            .ofPattern(DateTimeFormats.dateFormat + DateTimeFormats.dateTimeSeparator + DateTimeFormats.timeFormat)
        LocalDateTime.parse(value, dateTimeFormatter)
    }

    override val formatTime: (String) -> Any? = { value: String ->
        val timeFormatter = DateTimeFormatter.ofPattern(DateTimeFormats.timeFormat)
        LocalTime.parse(value, timeFormatter)
    }

    /**
     * Nullable and non-null KTypes are not equal, so each parser is listed twice; the parser
     * properties are declared above so they are already set here.
     */
    override val mapTypes = mapOf<KType, (String) -> Any?>(
        typeOf<LocalDate>() to formatDate,
        typeOf<LocalDateTime>() to formatDateTime,
        typeOf<LocalTime>() to formatTime,
        typeOf<LocalDate?>() to formatDate,
        typeOf<LocalDateTime?>() to formatDateTime,
        typeOf<LocalTime?>() to formatTime
    )
}
