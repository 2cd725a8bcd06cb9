package com.ralrobex.scanlibrary;

/**
 * This module's data-binding mapper: it has no data-binding layouts, so it maps none, as the
 * setting module's mapper does.
 */
public class DataBinderMapperImpl extends com.tools.box.setting.DataBinderMapperImpl {
}
