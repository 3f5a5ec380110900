// Stand-in for the transport runtime's renamed backend registry (backends.BackendRegistry).
package backend;

public interface Backend {
}
