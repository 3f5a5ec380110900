// Stand-in for a renamed library interface that the shrinker merged into util.CommonUtils (in the
// package of the renamed BouncyCastle classes); util.CommonUtils implements it and nothing calls a
// member of it, so it declares none.
package og;

public interface c_2 {
}
