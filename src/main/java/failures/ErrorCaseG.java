/*
 * ErrorResult subtype that passes its cause and details unchanged to the base constructor.
 */
package failures;

public final class ErrorCaseG extends ErrorResult {
    public ErrorCaseG(Throwable throwable, GetPaymentStatusContinuation details) {
        super(throwable, details);
    }
}
