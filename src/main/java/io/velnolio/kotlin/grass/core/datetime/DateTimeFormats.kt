/*
 * Global mutable patterns; a change affects every parse made after it.
 */
package io.velnolio.kotlin.grass.core.datetime

object DateTimeFormats {
    var dateFormat = "yyyy-MM-dd"
    var timeFormat = "HH:mm"
    var dateTimeSeparator = " "
}
