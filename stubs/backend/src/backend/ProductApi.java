/*
 * Backend stand-in: client search, capture interest, product linkage and CFL trainings.
 */
package backend;

class ProductApi {

    static void register(Backend b) {
    }
}
