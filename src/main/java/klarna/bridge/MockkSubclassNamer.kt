/*
 * Builds generated subclass names from the superclass name plus a running number kept per namer
 * instance, and moves java.* bases under another prefix.
 */
package klarna.bridge

import bytecode.MethodRef
import java.util.concurrent.atomic.AtomicLong
import naming.ClassNamingPolicy

class MockkSubclassNamer : ClassNamingPolicy() {
    @JvmField
    val counter = AtomicLong()

    override fun nameFor(superClass: MethodRef): String {
        val baseName = superClass.name
        // Subclasses of java.* types are placed under a separate prefix.
        val baseClassName = if (baseName.startsWith("java.")) {
            "io.mockk.renamed." + baseName
        } else {
            baseName
        }
        // Example: the first call for java.util.List gives
        // io.mockk.renamed.java.util.List$Subclass0.
        return baseClassName + "\$Subclass" + counter.getAndIncrement()
    }
}
