/*
 * Describes the GraphQL custom scalars this client uses: each constant gives the scalar's schema
 * name through typeName and the Java class its values are declared as through className, which is
 * String for ID and Object for the other four.
 */
package com.sellelor.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public String className() {
      return "java.lang.String";
    }
  },
  FLOAT8 {
    @Override public String typeName() {
      return "float8";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },
  TIMESTAMP {
    @Override public String typeName() {
      return "timestamp";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },
  TIMESTAMPTZ {
    @Override public String typeName() {
      return "timestamptz";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  },
  UUID {
    @Override public String typeName() {
      return "uuid";
    }

    @Override public String className() {
      return "java.lang.Object";
    }
  }
}
