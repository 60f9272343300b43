/*
 * Backend stand-in: the daily schedule and the daily report.
 */
package backend;

class ScheduleApi {

    static void register(Backend b) {
    }
}
