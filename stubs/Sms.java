/**
 * Stand-in for the premium-SMS payment behind the gold purchase. Billing is not rebuilt: the
 * purchase always answers unpaid, unless a test's own call sets it paid.
 */
public class Sms {

	private static boolean paid = false;

	/** For tests only: what the next purchases answer. */
	public static void setPaid(boolean answer) {
		paid = answer;
	}

	public static boolean sendsms() {
		return paid;
	}
}
