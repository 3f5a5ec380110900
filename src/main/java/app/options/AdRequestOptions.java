package app.options;

/**
 * Ad-view options handed to an ad loader builder (AdLoaderBuilderService). The builder only passes
 * it on; no caller reads a member.
 */
public final class AdRequestOptions {
}
