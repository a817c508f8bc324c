/*
 * Maps a receiver and a method spec to a Resolution; VirtualDispatch is one implementation.
 */
package dispatch;

import receiver.Receiver;
import spec.MethodSpec;
import resolution.Resolution;

public interface Dispatcher
{
    Resolution dispatch(Receiver sink, MethodSpec ref);
}
