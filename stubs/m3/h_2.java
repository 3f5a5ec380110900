// Stand-in: the result of an image request (coil's coil.request.ImageResult) under its renamed name;
// m3.o_2 is the success and m3.e_2 the error result.
package m3;

public abstract class h_2 {
}
