/*
 * Backend stand-in: the trainer, reporting and CEO dashboards.
 */
package backend;

class DashboardApi {

    static void register(Backend b) {
    }
}
