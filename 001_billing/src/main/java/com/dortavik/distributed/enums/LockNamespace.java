package com.dortavik.distributed.enums;

/**
 * Keeps the locks of different uses apart: a lock is one namespace and key.
 */
public enum LockNamespace {
  SCHEDULE_TASK
}
