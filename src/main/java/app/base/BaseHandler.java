/*
 * Abstract subtype of HandlerBase that declares no members of its own.
 */
package app.base;

public abstract class BaseHandler extends HandlerBase {
}
