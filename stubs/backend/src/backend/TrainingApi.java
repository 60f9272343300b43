/*
 * Backend stand-in: trainings, their clients and the client detail forms.
 */
package backend;

class TrainingApi {

    static void register(Backend b) {
    }
}
