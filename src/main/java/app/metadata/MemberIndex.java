/*
 * Declares lookups by BannerState name for contributed functions, properties and type aliases,
 * plus the sets of classifier, function and property names.
 */
package app.metadata;

import java.util.Collection;
import java.util.Set;

import names.BannerState;

import members.CartUiEvent;
import members.RecordEntry;

public interface MemberIndex {
   Collection getContributedFunctions(BannerState name);

   CartUiEvent getContributedProperties(BannerState name);

   Set getClassifierNames();

   Set getFunctionNames();

   Set getPropertyNames();

   RecordEntry getTypeAliases(BannerState name);
}
