package pl.valvotra.data.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars that the queries read; ID is carried as a String.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  }
}
