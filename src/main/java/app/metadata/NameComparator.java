/*
 * Orders Declarations by the text DescriptorNames.fqNameOf gives for each, leaving null handling
 * to NullSafeCompare.compareNullable.
 */
package app.metadata;

import java.util.Comparator;

import app.comparison.NullSafeCompare;

import declarations.Declaration;

import descriptors.DescriptorNames;

public final class NameComparator implements Comparator {
   public final int compare(Object a, Object b) {
      return NullSafeCompare.compareNullable(DescriptorNames.fqNameOf((Declaration)a).asText(), DescriptorNames.fqNameOf((Declaration)b).asText());
   }
}
