/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.data;

public class DataException extends Exception {
}
