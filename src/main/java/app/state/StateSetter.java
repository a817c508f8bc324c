/*
 * Writes each state it receives into a shared StateHolder's state field. Equality and hashing are
 * defined only by that holder, so two setters over equal holders compare equal and hash alike.
 */
package app.state;

public final class StateSetter implements StateListener {
    public final StateHolder holder;

    public StateSetter(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void setState(State state) {
        StateHolder holder = this.holder;
        holder.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first, which avoids comparing holders when a setter is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> otherClass = obj.getClass();
        // The exact class is compared rather than instanceof, which keeps equality symmetric for
        // this final type.
        if (StateSetter.class != otherClass) {
            return false;
        }
        
        StateSetter stateSetter = (StateSetter) obj;
        StateHolder holder = this.holder;
        StateHolder holder2 = stateSetter.holder;
        // Delegates to the holder's equals. A null holder here throws NullPointerException.
        if (!holder.equals(holder2)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The class hash is mixed with the holder hash. For example, class hash h and holder hash
        // k give h*31+k, with int overflow wrapping silently.
        int result = StateSetter.class.hashCode();
        result = result * 31;
        result = result + this.holder.hashCode();
        return result;
    }
}
