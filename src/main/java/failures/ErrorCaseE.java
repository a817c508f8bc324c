/*
 * ErrorResult subtype that passes its cause and details unchanged to the base constructor.
 */
package failures;

public final class ErrorCaseE extends ErrorResult {
    public ErrorCaseE(Throwable throwable, GetPaymentStatusContinuation details) {
        super(throwable, details);
    }
}
