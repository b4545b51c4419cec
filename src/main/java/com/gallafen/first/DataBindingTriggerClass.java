package com.gallafen.first;

// Empty class that triggers data binding class generation.
public class DataBindingTriggerClass {
}
