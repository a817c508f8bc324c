/*
 * Models a fragment holding a required type name and an optional product, which itself has a
 * required type name and an optional sku. Mapper reads the type name, then reads the product as a
 * nested object through Product.Mapper; marshaller() writes the same fields in the same order.
 * Both classes keep final value fields and lazily cache their hash code and string form in
 * transient volatile fields, recomputed at most by racing threads that reach the same result.
 */
package pl.valvotra.data.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class ConfigurableVariantFragment {
  /**
   * Index 0 is the required __typename and index 1 the nullable product object; reading and
   * writing both address the fields by these indexes.
   */
  public static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("product", "product", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public final String typename;

  public final Product product;

  public Product product() {
    return this.product;
  }

  public transient volatile String stringCache;

  public transient volatile int hashCode;

  public transient volatile boolean hashCodeComputed;

  /**
   * Only typename is checked; a null product is kept and treated as absent by the marshaller,
   * equals, hashCode and toString.
   */
  public ConfigurableVariantFragment(String typename, Product product) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.product = product;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // A null product is passed to the writer as a null object marshaller.
        writer.writeObject(fields[1], product != null ? product.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigurableVariantFragment) {
      ConfigurableVariantFragment that = (ConfigurableVariantFragment) o;
      return this.typename.equals(that.typename) &&
          (this.product == null ? that.product == null : this.product.equals(that.product));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // A null product contributes 0, so with no product the hash is (1000003 ^
      // typename.hashCode()) * 1000003.
      h ^= (product == null) ? 0 : product.hashCode();
      hashCode = h;
      hashCodeComputed = true;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      stringCache = "ConfigurableVariantFragment{"
        + "__typename=" + typename + ", "
        + "product=" + product
        + "}";
    }
    return stringCache;
  }

  /**
   * Leaf object of the fragment: besides its type name it carries only sku, which may be null.
   */
  public static class Product {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sku", "sku", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String sku;

    public String sku() {
      return this.sku;
    }

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    public Product(String typename, String sku) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.sku = sku;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], sku);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Product) {
        Product that = (Product) o;
        // sku is compared null-safely, so two products that both lack a sku are equal when their
        // type names match.
        return this.typename.equals(that.typename) &&
            (this.sku == null ? that.sku == null : this.sku.equals(that.sku));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (sku == null) ? 0 : sku.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Product{"
          + "__typename=" + typename + ", "
          + "sku=" + sku
          + "}";
      }
      return stringCache;
    }

    /**
     * Reads both strings from the product object's own reader, in descriptor order; a null sku is
     * accepted by the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Product> {
      @Override
      public Product map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String sku = reader.readString(fields[1]);
        return new Product(typename, sku);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<ConfigurableVariantFragment> {
    /**
     * Created once per Mapper and reused on every call to map.
     */
    public final Product.Mapper productMapper = new Product.Mapper();

    @Override
    public ConfigurableVariantFragment map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      // readObject hands a reader positioned on the nested product object to productMapper; the
      // result goes straight to the constructor, which accepts null.
      final Product product = reader.readObject(fields[1], new ResponseReader.ObjectReader<Product>() {
        @Override
        public Product read(ResponseReader reader) {
          return productMapper.map(reader);
        }
      });
      return new ConfigurableVariantFragment(typename, product);
    }
  }
}
