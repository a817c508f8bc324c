/*
 * Builds one ContainerDelegate from the session configuration passed to the constructor and
 * exposes it as a public final field.
 */
package di.holders;

import app.logging.ViewUtils;

import tracking.ContainerDelegate;

import rg0.w_2;

public final class DependencyHolder {

		public final ContainerDelegate container;
      /**
       * Built once at class load: one entry from this class, the name dependencyContainer and a
       * getter descriptor.
       */
      public static final w_2[] delegatedProperties = new w_2[]{
              ViewUtils.createKotlinProperty(DependencyHolder.class, "dependencyContainer", "getDependencyContainer()Lcom/selviren/mobile/sdk/core/di/DependencyContainer;")
      };

		public DependencyHolder(session.SessionConfig sessionConfig) {

				container = new ContainerDelegate(sessionConfig);
		}
}
