package com.galletia.ldrefuel.mine.ui

/**
 * @typescript 我的
 */
class CertificateActivity
