package f4

import java.util.TimeZone

/** Today's day number: whole days since the epoch in local time, so it changes at local midnight. */
class DayIndex {
    fun get(): Int {
        val now = System.currentTimeMillis()
        // At offset +2 h, 23:00 UTC on day N already counts as day N+1.
        return ((now + TimeZone.getDefault().getOffset(now)) / 86_400_000L).toInt()
    }
}
