/*
 * ErrorResult subtype that passes its cause and details unchanged to the base constructor.
 */
package failures;

public final class ErrorCaseJ extends ErrorResult {
    public ErrorCaseJ(Throwable throwable, GetPaymentStatusContinuation details) {
        super(throwable, details);
    }
}
