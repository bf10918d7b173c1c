/*
 * Part of the stand-in for the app's backend (stubs/server): a request the backend refuses, with
 * the status and message it answers (HTTP 200 all the same).
 */
package standin;

class Failure extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/** The status the app reads as "log in first". */
	static final String NOT_LOGGED_IN = "1001";
	/** The status the app reads as "an order of yours is still unpaid". */
	static final String UNPAID_ORDER = "51019";

	final String status;

	Failure(String status, String message) {
		super(message);
		this.status = status;
	}

	Failure(String message) {
		this("0", message);
	}
}
