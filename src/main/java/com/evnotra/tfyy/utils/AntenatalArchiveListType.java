package com.evnotra.tfyy.utils;

import com.evnotra.tfyy.entity.AntenatalArchiveBean;

import java.util.List;

import typeinfo.TypeHolder;

public final class AntenatalArchiveListType extends TypeHolder<List<? extends AntenatalArchiveBean>> {
}
