package app.reader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ロガーを保持するホルダークラス.
 */
public abstract class LoggerHolder {

  /** ロガー. */
  public static final Logger log = LoggerFactory.getLogger(LoggerHolder.class);
}
