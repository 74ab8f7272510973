package Yc

/** The vertical's colours and radii (its fields a to w are VerticalTokens' in declaration order). */
typealias L1_2 = app.stream2.VerticalTokens
