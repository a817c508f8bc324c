/*
 * Stateless singleton dispatcher that is also its own factory: forCaller ignores the method ref
 * and returns this same instance. dispatch accepts only an InstanceReceiver that has the
 * referenced method and is a virtual call. For anything else it throws IllegalStateException;
 * otherwise it returns the receiver's instance resolution.
 */
package dispatch;

import receiver.InstanceReceiver;
import receiver.Receiver;
import reference.MethodRef;
import spec.MethodSpec;
import resolution.Resolution;
import lookup.Resolutions;

public enum VirtualDispatch implements Dispatcher, DispatchFactory
{
    INSTANCE;

    @Override
    public final Dispatcher forCaller(MethodRef ref)
    {
        return this;
    }

    @Override
    public final Resolution dispatch(Receiver sink, MethodSpec ref)
    {
        MethodRef method = ref.ref;
        InstanceReceiver instanceSink = (InstanceReceiver) sink;
        if(!instanceSink.hasMethod(method) || !instanceSink.isVirtualCall())
        {
            throw new IllegalStateException("Cannot invoke " + instanceSink + " virtually");
        }

        return Resolutions.forInstance(instanceSink);
    }
}
