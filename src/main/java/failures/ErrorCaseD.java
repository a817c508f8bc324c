/*
 * ErrorResult subtype that passes its cause and details unchanged to the base constructor.
 */
package failures;

public final class ErrorCaseD extends ErrorResult {
    public ErrorCaseD(Throwable throwable, GetPaymentStatusContinuation details) {
        super(throwable, details);
    }
}
