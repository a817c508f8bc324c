/*
 * Resolves a super or default-method call into a CallSite. It finds the method's super
 * implementation for the receiver's type, combines it with the receiver's defaults and the
 * DefaultMethodResolver's result, flattens the list and merges each entry's flags into one bit
 * set. The receiver must be an InstanceReceiver or the cast throws ClassCastException. An invalid
 * super resolution throws IllegalStateException before any flags are collected. equals and
 * hashCode use only method and resolver, so two dispatchers built from equal pairs are
 * interchangeable as map keys.
 */
package dispatch;

import receiver.InstanceReceiver;
import receiver.Receiver;
import receiver.ReceiverType;
import spec.MethodSpec;
import resolution.CallFlags;
import resolution.CallResolver;
import resolution.CallSite;
import resolution.Composite;
import resolution.Ignored;
import resolution.Resolution;
import lookup.ReceiverLookup;
import caller.CallerContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SuperCallDispatch implements CallResolver
{
    public final MethodSpec method;
    public final DefaultMethodResolver resolver;

    public SuperCallDispatch(MethodSpec method, DefaultMethodResolver resolver)
    {
        this.method = method;
        this.resolver = resolver;
    }

    @Override
    public final CallSite resolveCall(CallerContext ctx, CallInfo info, Receiver sink)
    {
        InstanceReceiver instanceSink = (InstanceReceiver) sink;
        ReceiverType type = instanceSink.getReceiverType();
        Resolution resolvedSuper = method.findSuper(type).resolve(instanceSink.getOwnerKey());
        if(!resolvedSuper.isValid())
        {
            throw new IllegalStateException("Cannot call super (or default) method for " + instanceSink);
        }

        // The three sources keep a fixed order (receiver defaults, the validated super resolution,
        // then the resolver's result), and flags are merged in that order.
        List<Resolution> sourceResolutions = Arrays.asList(
                ReceiverLookup.forReceiver(instanceSink).defaults(),
                resolvedSuper,
                resolver.resolve(instanceSink));

        // flatten composites and drop ignored entries
        ArrayList<Resolution> resolutions = new ArrayList<>();
        // Composites are expanded one level only. For example, sources [Composite(A, B), S,
        // Ignored] yield [A, B, S], while members of a Composite are added without the Ignored
        // check.
        for(Resolution res : sourceResolutions)
        {
            if(res instanceof Composite)
            {
                Composite composite = (Composite) res;
                for(Resolution subRes : composite.resolutions)
                {
                    resolutions.add(subRes);
                }
                continue;
            }

            if(res instanceof Ignored)
            {
                continue;
            }

            resolutions.add(res);
        }

        // Starts from EMPTY and merges each resolution's flags in list order.
        CallFlags flags = CallFlags.EMPTY;
        for(Resolution res : resolutions)
        {
            CallFlags newFlags = res.toFlags(ctx, info);
            flags = flags.merge(newFlags);
        }

        // Only the merged bits and the receiver's site reach the CallSite; the resolutions
        // themselves are not kept.
        return new CallSite(flags.bits, instanceSink.getSite());
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        SuperCallDispatch that = (SuperCallDispatch) o;
        return resolver.equals(that.resolver) &&
                method.equals(that.method);
    }

    @Override
    public final int hashCode()
    {
        // Mixes the class into the hash before folding in method and then resolver with the usual
        // factor 31.
        int result = getClass().hashCode();
        result = 31 * result + method.hashCode();
        result = 31 * result + resolver.hashCode();
        return result;
    }
}
