/* Stand-in for the maker's ad SDK: an AdListener class whose callbacks do nothing until overridden. */
package com.litetools.ad.manager;

public class InterstitialAdListener implements AdListener {
}
