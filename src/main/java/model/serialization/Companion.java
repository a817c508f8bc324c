/*
 * Returns whatever ModelSerializer.INSTANCE holds each time serializer() is called.
 */
package model.serialization;

import org.jetbrains.annotations.NotNull;

public final class Companion {

		@NotNull
		public final qj0.a_2 serializer() {
				return ModelSerializer.INSTANCE;
		}
}
