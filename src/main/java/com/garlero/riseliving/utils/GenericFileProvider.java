package com.garlero.riseliving.utils;

import androidx.core.content.FileProvider;

/*
* A provider cannot have authority and allow multiple other authorities
* so this class is for encapsulation of another group of authorities
* */
public class GenericFileProvider extends FileProvider {
}
