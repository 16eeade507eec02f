/*
 * Builds one day's counters for tasks, routes or groups by starting that kind's per-status count
 * queries concurrently and then awaiting them all. It posts the results as a single CounterFull to
 * _counterDay. coroutineScope keeps the function suspended until every query finishes. If any
 * query throws, the other queries are cancelled, the exception reaches the caller, and nothing is
 * posted.
 */
package smartservice.mx.fielderagent.repository

import java.util.Calendar

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import smartservice.mx.fielderagent.model.CounterFull

// type: 0 = tasks, 1 = routes, 2 = groups
suspend fun CalendarRepository.getCounters(type: Int, day:Calendar){
    coroutineScope<Unit> {
        // A type other than 0, 1 or 2 starts no queries and posts nothing.
        when(type){
            0 -> {
                // Every query starts before the first await, so they run in parallel.
                // this@getCounters passes the repository receiver, because inside async 'this' is
                // the coroutine scope.
                val t2 = async { taskAcceptedCount(this@getCounters, day) }
                val t = async { taskPending(day) }
                val t3 = async { taskFinishedCount(this@getCounters, day) }
                val t4 = async { taskCanceledCount(this@getCounters, day) }
                _counterDay.postValue(CounterFull(t.await(), t2.await(), t3.await(), t4.await()))
            }
            1 -> {
                val g  = async { routeAcceptedCount(this@getCounters, day) }
                val g2  = async { routePendingCount(this@getCounters, day) }
                val g3  = async { routeFinishedCount(this@getCounters, day) }
                val g4  = async { routeCanceledCount(this@getCounters, day) }
                _counterDay.postValue(CounterFull(g.await(), g2.await(), g3.await(),g4.await()))
            }
            2 -> {
                val c = async { groupPendingCount(this@getCounters, day) }
                val c2 = async { groupFinishedCount(this@getCounters, day) }
                val c3 = async { groupCanceledCount(this@getCounters, day) }
                // Groups have only three queries, so the first CounterFull slot is filled with 0.
                _counterDay.postValue(CounterFull(0, c.await(), c2.await(), c3.await()))
            }
        }
    }
}
