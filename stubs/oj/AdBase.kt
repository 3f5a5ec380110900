// Stand-in for the ad SDK's base of its ads (oj.AdBase), whose code is not in the project. Its
// subclasses call none of its members.
package oj

abstract class AdBase
