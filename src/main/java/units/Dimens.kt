package units

/** The dimension helper (dp to pixels) under the name the guide fragments import: [dimen.Dimens]. */
typealias Dimens = dimen.Dimens
