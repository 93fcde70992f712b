package app.common

/** The More tab's greeting names the typeface span by this name. */
internal typealias CustomTypefaceSpan = StyledTypefaceSpan
