/*
 * Contract for a date-time backend: text parsers for dates, date-times and times, plus type-keyed
 * lookup.
 */
package io.velnolio.kotlin.grass.core

import kotlin.reflect.KType

abstract class DateTimeTypes {
    abstract val formatDate: (String) -> Any?
    abstract val formatDateTime: (String) -> Any?
    abstract val formatTime: (String) -> Any?
    abstract val mapTypes: Map<KType, (String) -> Any?>
}
