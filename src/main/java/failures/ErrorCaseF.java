/*
 * ErrorResult subtype that passes its cause and details unchanged to the base constructor.
 */
package failures;

public final class ErrorCaseF extends ErrorResult {
    public ErrorCaseF(Throwable throwable, GetPaymentStatusContinuation details) {
        super(throwable, details);
    }
}
