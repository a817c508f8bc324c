/*
 * ErrorResult subtype that passes its cause and details unchanged to the base constructor.
 */
package failures;

public final class ErrorCaseH extends ErrorResult {
    public ErrorCaseH(Throwable throwable, GetPaymentStatusContinuation details) {
        super(throwable, details);
    }
}
