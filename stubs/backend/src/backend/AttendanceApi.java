/*
 * Backend stand-in: attendance (punch in/out, monthly report), regularisations, leaves and holidays.
 */
package backend;

class AttendanceApi {

    static void register(Backend b) {
    }
}
