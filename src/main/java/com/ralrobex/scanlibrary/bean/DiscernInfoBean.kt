package com.ralrobex.scanlibrary.bean

import java.io.Serializable

/**
 * One scan result: the label (root) and the recognised object (keyword).
 */
class DiscernInfoBean(var root: String? = null, var keyword: String? = null) : Serializable
