/*
 * Backend stand-in: a client's savings, loans, income and expenses.
 */
package backend;

class FinanceApi {

    static void register(Backend b) {
    }
}
