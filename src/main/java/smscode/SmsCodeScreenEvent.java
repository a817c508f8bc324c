/*
 * Declares an abstract event type with no members that can only be extended.
 */
package smscode;

public abstract class SmsCodeScreenEvent {
}
