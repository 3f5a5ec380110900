// Stand-in for Google Play services' renamed client settings (q7.c_2, ClientSettings), which no
// registry serves under this name; its callers call nothing on it.
package q7;

public class c_2 {
}
