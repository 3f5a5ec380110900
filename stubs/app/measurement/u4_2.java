// Stand-in for the measurement engine's renamed central object (app.measurement.u4_2), which no
// registry serves; CollectionWrapper reaches its worker through the host members.
package app.measurement;

public interface u4_2 extends f5_2 {
}
