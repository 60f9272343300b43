/*
 * Backend stand-in: employee reporting: employees, training, attendance and schedule reports.
 */
package backend;

class ReportingApi {

    static void register(Backend b) {
    }
}
