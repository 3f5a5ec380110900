/*
 * Concrete TaskApiCall produced by TaskApiCall.Builder.build; it keeps the builder that made it
 * alongside the features, auto-resolve flag and request code.
 */
package app.api;

import app.common.Feature;

public final class PreparedApiCall
  extends TaskApiCall
{
  public final Builder builder;
  
  public PreparedApiCall(Builder builder, Feature[] features, boolean autoResolve, int requestCode) {
    super(features, autoResolve, requestCode);
    this.builder = builder;
  }
  
}
