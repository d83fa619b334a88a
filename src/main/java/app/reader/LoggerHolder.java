package app.reader;

import logging.ClassLogger;
import logging.ClassLoggers;

/**
 * ロガーを保持するホルダークラス.
 */
public abstract class LoggerHolder {

  /** ロガー. */
  public static final ClassLogger log = ClassLoggers.forClass(LoggerHolder.class);
}
