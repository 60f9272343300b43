/*
 * Backend stand-in: courses, contents, tests, statistics, informative videos and FAQ.
 */
package backend;

class LearningApi {

    static void register(Backend b) {
    }
}
