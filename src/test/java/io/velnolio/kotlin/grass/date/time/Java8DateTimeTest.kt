/*
 * Checks that Java8DateTime parses text using the current DateTimeFormats patterns, finds parsers
 * by nullable or non-null type, and rejects text that does not fit.
 */
package io.velnolio.kotlin.grass.date.time

import io.velnolio.kotlin.grass.core.datetime.DateTimeFormats
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeParseException
import kotlin.reflect.typeOf
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

@OptIn(ExperimentalStdlibApi::class)
class Java8DateTimeTest {
    private val date = LocalDate.of(2024, 2, 29)
    private val time = LocalTime.of(7, 5)

    @Test
    fun parsesDate() = assertEquals(date, Java8DateTime.formatDate("2024-02-29"))

    @Test
    fun parsesDateTime() = assertEquals(date.atTime(time), Java8DateTime.formatDateTime("2024-02-29 07:05"))

    @Test
    fun parsesTime() = assertEquals(time, Java8DateTime.formatTime("07:05"))

    @Test
    fun findsParserForNullableAndNonNullType() {
        assertEquals(time, Java8DateTime.mapTypes.getValue(typeOf<LocalTime>())("07:05"))
        // LocalDate? is a different KType from LocalDate, so both need keys, or getValue throws.
        assertEquals(date, Java8DateTime.mapTypes.getValue(typeOf<LocalDate?>())("2024-02-29"))
    }

    @Test
    fun nextParseUsesChangedPattern() {
        DateTimeFormats.dateFormat = "dd.MM.yyyy"
        try {
            assertEquals(date.atTime(time), Java8DateTime.formatDateTime("29.02.2024 07:05"))
        } finally {
            // Restored in finally so other tests see the default pattern whatever happens here.
            DateTimeFormats.dateFormat = "yyyy-MM-dd"
        }
    }

    @Test
    fun textNotFittingPatternThrows() {
        // Under the default pattern, dotted text must throw rather than return null.
        assertFailsWith<DateTimeParseException> { Java8DateTime.formatDate("29.02.2024") }
    }
}
